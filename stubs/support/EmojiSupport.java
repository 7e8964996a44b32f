// Stand-in for emoji2's metadata loader callback (EmojiCompat.MetadataRepoLoaderCallback) with androidx.core's font file mapping (TypefaceCompatUtil.mmap).
package support;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.emoji2.text.MetadataRepo;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class EmojiSupport {
    public abstract void onLoaded(MetadataRepo repo);

    public abstract void onFailed(Throwable t);

    // Maps the file behind uri read-only; null when it cannot be opened.
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // A null descriptor throws here; androidx.core's mmap returns null for it.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
