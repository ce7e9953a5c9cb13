/*
 * Sizing strategy over v36 items. It reads each item's min and max size, computes a total size,
 * fills the size and position arrays, then builds a gy4 result from them.
 */
package unnamed;

public interface BufferCodec {
   void fillBuffer(int length, int[] sizes, int[] positions, hy4 scope);

   long computeSize(final int minSize, final int maxSize, final int available, final boolean fill);

   gy4 createResult(v36[] items, hy4 scope, int mainSize, int[] sizes, int start, int end, int[] positions, int crossSize, int offset, int count);

   int getMinSize(v36 item);

   int getMaxSize(v36 item);
}
