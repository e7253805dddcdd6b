package com.valrazo.pubg.guidepubg.models;

// Packed string table, decoded through a two-stage character lookup
public class PackedStrings {

    // ── Offset pages ──────────────────────────────────────────────────────────
    // Each entry is a 32-bit offset into the slot streams, stored as two chars
    // (low half first), 4096 entries per page.
    private static final String[] stringPages = {
    "",
};

    // ── Character pages (8192 chars each) ─────────────────────────────────────
    // Final characters, addressed by the values read from the slot streams.
    private static final String[] charTable = {
    "",
};

    // ── Slot streams (8192 chars each) ────────────────────────────────────────
    // Indices into the character pages, addressed by the offsets above.
    private static final String[] slotTable = {
    "",
};

    /**
     * Decodes a packed string by its index: the string spans the slot stream
     * from its own offset up to the offset of the next index.
     *
     * @param index string index
     */
    public static String readString(int index) {
        int next = index + 1;
        String pageA = stringPages[index / 4096];
        String pageB = stringPages[next / 4096];
        int posA = (index % 4096) * 2;
        int posB = (next % 4096) * 2;

        // The start offset is narrowed to a char; the end offset is kept as a full int
        char start = (char) (((pageA.charAt(posA + 1) & 0xFFFF) << 16) | (pageA.charAt(posA) & 0xFFFF));
        int end = (pageB.charAt(posB + 1) << 16) | pageB.charAt(posB);

        int len = end - start;
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            int pos = start + i;
            // Two-level char lookup: the slot stream gives an index into the character pages
            char slot = (char) (slotTable[pos / 8192].charAt(pos % 8192) & 0xFFFF);
            out[i] = charTable[slot / 8192].charAt(slot % 8192);
        }
        return new String(out);
    }

}
