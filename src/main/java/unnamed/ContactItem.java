/*
 * Holds one contact as four plain strings; getCompany and setCompany read and write the operator
 * field, which ContactAdapter passes to getOperatorIcon.
 */
package unnamed;

public class ContactItem {

    String name, number, operator, country;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCompany() {
        return operator;
    }

    public void setCompany(String operator) {
        this.operator = operator;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
