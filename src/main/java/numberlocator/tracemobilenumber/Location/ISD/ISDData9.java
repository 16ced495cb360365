/*
 * Holds a fixed 30-row table, handed out through ISDInterface, in which column 0 is a digit-string
 * key and column 1 a place name. Keys are unique and appear in ascending string order.
 * Single-digit keys are 0 to 5 and 8; every other key has two digits and starts with 6, 7 or 9, so
 * no key is a prefix of another. The class keeps no state, and every call to GetData rebuilds and
 * returns the same contents.
 */
package numberlocator.tracemobilenumber.Location.ISD;

/**
 * The class only implements the interface's single method and has no fields or constructor of its
 * own, so instances are interchangeable and any one of them can be created and called at any time,
 * with no setup order to follow.
 */
public class ISDData9 implements ISDInterface
{
        /**
         * GetData takes no input, so it has no argument cases to reject. It returns a 30 by 2
         * array whose rows are never null and always hold exactly two non-null strings, so callers
         * can read indices 0 and 1 of any row without checks.
         */
        @Override
        public String[][] GetData()
        {
                        // When looking for a key at the start of a digit string, single-digit keys
                        // never share a first digit with two-digit keys, so at most one key fits:
                        // for "9231" only "92" fits, and for "8123" only "8" fits. The two-digit
                        // gaps 69, 78, 79, 90, 91, 97 and 99 have no row, so "7845" or "905" start
                        // with no key at all.
                        String[][] data =
                        {
                                {
                                        "0",
                                        "Turkey"
                                }
                                ,
                                {
                                        "1",
                                        "India"
                                }
                                ,
                                {
                                        "2",
                                        "Pakistan"
                                }
                                ,
                                {
                                        "3",
                                        "Afghanistan"
                                }
                                ,
                                {
                                        "4",
                                        "Sri Lanka"
                                }
                                ,
                                {
                                        "5",
                                        "Burma"
                                }
                                ,
                                {
                                        "60",
                                        "Maldives"
                                }
                                ,
                                {
                                        "61",
                                        "Lebanon"
                                }
                                ,
                                {
                                        "62",
                                        "Jordan"
                                }
                                ,
                                {
                                        "63",
                                        "Syria"
                                }
                                ,
                                {
                                        "64",
                                        "Iraq"
                                }
                                ,
                                {
                                        "65",
                                        "Kuwait"
                                }
                                ,
                                {
                                        "66",
                                        "Saudi Arabia"
                                }
                                ,
                                {
                                        "67",
                                        "Yemen"
                                }
                                ,
                                {
                                        "68",
                                        "Oman"
                                }
                                ,
                                {
                                        "70",
                                        "Palestine"
                                }
                                ,
                                {
                                        "71",
                                        "United Arab Emirates"
                                }
                                ,
                                {
                                        "72",
                                        "Israel"
                                }
                                ,
                                {
                                        "73",
                                        "Bahrain"
                                }
                                ,
                                {
                                        "74",
                                        "Qatar"
                                }
                                ,
                                {
                                        "75",
                                        "Bhutan"
                                }
                                ,
                                {
                                        "76",
                                        "Mongolia"
                                }
                                ,
                                {
                                        "77",
                                        "Nepal"
                                }
                                ,
                                {
                                        "8",
                                        "Iran"
                                }
                                ,
                                {
                                        "92",
                                        "Tajikistan"
                                }
                                ,
                                {
                                        "93",
                                        "Turkmenistan"
                                }
                                ,
                                {
                                        "94",
                                        "Azerbaijan"
                                }
                                ,
                                {
                                        "95",
                                        "Georgia"
                                }
                                ,
                                {
                                        "96",
                                        "Kyrgyzstan"
                                }
                                ,
                                {
                                        "98",
                                        "Uzbekistan"
                                }
                        };
                // The array literal is evaluated anew on each call, so the returned array is a
                // fresh object every time. A caller may sort, overwrite or null out rows without
                // affecting any other caller, though each call also allocates 30 small row arrays
                // plus the outer one.
                return data;
        }
}
