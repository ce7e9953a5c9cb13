/*
 * Sink for one track's samples: it receives the track format, sample bytes pushed either from a
 * SampleReader or from a SampleBytes buffer, and per-sample metadata through writeMetadata.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

/**
 * Receives sample data and sample metadata for a track.
 */
public interface SampleOutput {

  /**
   * Sets the format of the samples for the track.
   */
  void setFormat(Format format);

  /**
   * Reads up to {@code length} bytes of sample data from {@code input}.
   *
   * @throws IOException If an error occurs reading from the input.
   */
  int ingestStreamData(DataReader input, int length, boolean allowEndOfInput) throws IOException;

  /**
   * Forwards to ingestStreamData with the same arguments.
   */
  default int ingestStream(DataReader input, int length, boolean allowEndOfInput) throws IOException {
    return ingestStreamData(input, length, allowEndOfInput);
  }

  /**
   * Writes length bytes at offset 0; note that writeBuffer takes length before offset.
   */
  default void appendData(int length, ParsableByteArray data) {
    writeBuffer(data, length, 0);
  }

  void writeBuffer(ParsableByteArray data, int length, int offset);

  /**
   * Called when a sample's timestamp, flags, size and offset are known.
   */
  void writeMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      TrackOutput.CryptoData cryptoData);
}
