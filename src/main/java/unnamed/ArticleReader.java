package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the records of articles/article-%03xx.bin straight from the stream, without buffering
 * ahead: SpanDecoder reads the one-byte span type from {@link #input} itself and then advances
 * {@link #position} by hand.
 *
 * Every integer of the format (slot length, text length, span length, start, value, extra) is two
 * bytes, unsigned, high byte first: the skip path of FrameClockKey.loadArticleEntries skips 7 bytes
 * (start, value, extra and the type byte) after each span length.
 */
public final class ArticleReader {
    public final InputStream input;
    // Bytes consumed so far, counting every byte read or skipped.
    public long position;

    public ArticleReader(InputStream input) {
        this.input = input;
    }

    public int readInt() throws IOException {
        int high = this.input.read();
        int low = this.input.read();
        // Both bytes are read before the check, so a stream that ends after one byte still throws,
        // and position is left unchanged.
        if (high < 0 || low < 0) {
            throw new EOFException();
        }
        this.position += 2;
        // Example: bytes 0x01 then 0x2C give 300. The result always lies in 0..65535.
        return (high << 8) | low;
    }

    /** Skips exactly count bytes, or throws EOFException when the stream ends first. */
    public void skip(long count) throws IOException {
        long remaining = count;
        // A count of zero or less skips nothing and leaves position unchanged.
        while (remaining > 0) {
            long skipped = this.input.skip(remaining);
            if (skipped <= 0) {
                // skip may stop early without being at the end; one read tells which
                if (this.input.read() < 0) {
                    throw new EOFException();
                }
                // The probe read took one byte, so it counts as one byte skipped.
                skipped = 1;
            }
            remaining -= skipped;
            this.position += skipped;
        }
    }

    /** Fills the first count bytes of buffer, or throws EOFException when the stream ends first. */
    public void readFully(byte[] buffer, int count) throws IOException {
        int offset = 0;
        while (offset < count) {
            // read may return fewer bytes than asked, so the loop keeps going until count bytes
            // have arrived.
            int read = this.input.read(buffer, offset, count - offset);
            if (read < 0) {
                throw new EOFException();
            }
            offset += read;
            this.position += read;
        }
    }
}
