/*
 * Holds one blocked number's name, number and date text for the block list rows, with plain
 * getters and setters.
 */
package unnamed;

/**
 * One row of the BlockList table as BlockListAdapter shows it.
 */
public class BlockedContact {

    /**
     * No setter checks its value; each field stays null until it is set.
     */
    String name, number, date;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
