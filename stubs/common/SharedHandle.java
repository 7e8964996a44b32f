// Stand-in for an R8 merge of emoji2's default span factory (EmojiCompat.DefaultSpanFactory) and savedstate's lock object.
package common;

public class SharedHandle {
}
