// Stand-in for emoji2's metadata list (androidx.emoji2.text.flatbuffer.MetadataList).
package emojidata;

import java.nio.ByteBuffer;

public class MetadataList {
    public final ByteBuffer data;

    public MetadataList(ByteBuffer data) {
        this.data = data;
    }
}
