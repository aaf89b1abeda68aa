/*
 * Maps upper-case letters between Cyrillic and Latin through two parallel tables, where LAT[i] is
 * the Latin spelling of the character at index i of CYR. Characters missing from the table pass
 * through unchanged.
 */
package scout.instat.clicker.helper;

/**
 * Letter-by-letter transliteration of upper-case text between Cyrillic and Latin; other
 * characters pass through.
 */
public class Translit {

    private static final String CYR = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
    private static final String[] LAT = {"A", "B", "V", "G", "D", "E", "E", "ZH", "Z", "I", "Y", "K",
            "L", "M", "N", "O", "P", "R", "S", "T", "U", "F", "KH", "TS", "CH", "SH", "SHCH", "", "Y",
            "", "E", "YU", "YA"};

    public static String cyr2lat(String text) {
        StringBuilder result = new StringBuilder();
        // Each character is looked up on its own, so a character outside CYR, such as a lower-case
        // letter or a digit, gets index -1 and is copied as it is.
        for (char c : text.toCharArray()) {
            int index = CYR.indexOf(c);
            result.append(index < 0 ? String.valueOf(c) : LAT[index]);
        }
        return result.toString();
    }

    /**
     * Longer Latin letter groups are tried first, so "SHCH" becomes one letter and not two.
     */
    public static String lat2cyr(String text) {
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int found = -1;
            // Tries groups of 4, 3, 2 and then 1 characters, skipping any that would run past the
            // end; e.g. for "ZHA" the 4-letter group is skipped, "ZHA" finds nothing and "ZH"
            // matches, so i moves on by 2. The first j in LAT that matches is taken.
            for (int length = 4; length > 0 && found < 0; length--) {
                if (i + length > text.length()) {
                    continue;
                }
                String part = text.substring(i, i + length);
                for (int j = 0; j < LAT.length; j++) {
                    if (LAT[j].equals(part)) {
                        found = j;
                        i += length;
                        break;
                    }
                }
            }
            // No group matched, so this single character is copied and i moves on by one; empty
            // LAT entries are never matched because every tried part has at least one character.
            if (found < 0) {
                result.append(text.charAt(i++));
            } else {
                result.append(CYR.charAt(found));
            }
        }
        return result.toString();
    }
}
