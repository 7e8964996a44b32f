// Stand-in for emoji2's font metadata reader (androidx.emoji2.text.MetadataListReader).
package metadata;

import emojidata.MetadataList;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetadataReader {
    private static final int META_TAG = 0x6D657461; // "meta"
    private static final int EMOJI_TAG = 0x456D6A69; // "Emji"

    // Finds the emoji data map in the font's OpenType meta table and returns it as a list.
    public static MetadataList read(ByteBuffer font) throws IOException {
        ByteBuffer buf = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        // Table directory: 12-byte header (table count at 4), then 16-byte records (tag, checksum, offset, length).
        int tables = buf.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int record = 12 + i * 16;
            if (buf.getInt(record) == META_TAG) {
                int meta = buf.getInt(record + 8);
                // meta table: version, flags, reserved, map count, then 12-byte maps (tag, offset, length).
                int maps = buf.getInt(meta + 12);
                for (int j = 0; j < maps; j++) {
                    int map = meta + 16 + j * 12;
                    if (buf.getInt(map) == EMOJI_TAG) {
                        int start = meta + buf.getInt(map + 4);
                        buf.position(start);
                        buf.limit(start + buf.getInt(map + 8));
                        return new MetadataList(buf.slice());
                    }
                }
                throw new IOException("No emoji data in the meta table");
            }
        }
        throw new IOException("No meta table in the font");
    }
}
