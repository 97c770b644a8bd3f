// Declaration for app/enums/EnumStrings.java (library-internal).
package arrays;

public final class EnumArrays {

    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
