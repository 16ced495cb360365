/*
 * Holds one call-log entry as seven plain strings, each with a getter and a setter and no checks.
 */
package unnamed;

public class CallLogItem {

    /**
     * All fields start null. CallLogAdapter calls equalsIgnoreCase on company and callType, so
     * those two must be set before an item is bound.
     */
    String name, number, company, country, duration, date, callType;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
