/*
 * Compiles a line-based text source into the binary article file. Each line starts with a keyword
 * (article, field, text or span) that either closes buffers and opens new ones or appends bytes to
 * the open ones. A text record and its spans are built in their own buffers and reach the
 * enclosing slot only when the next keyword or the end of input closes them. A slot reaches the
 * file only when the next article starts or the input ends, and the whole file is written at once.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Build step (run by the pom before aapt): writes an article file of the sample dictionary from
 * its readable source. Usage: java ArticleFile.java SOURCE.txt OUTPUT.bin. Every integer is two
 * bytes, high byte first; a slot is its length, then the body record and the field entries; a
 * field entry is its code in three bytes (NUL-padded), then the word and definition records.
 */
public final class ArticleFile {
    private ArticleFile() {}

    public static void main(final String[] args) throws IOException {
        final ByteArrayOutputStream file = new ByteArrayOutputStream();
        ByteArrayOutputStream slot = null;
        ByteArrayOutputStream text = null;
        ByteArrayOutputStream spans = null;
        for (final String line : Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8)) {
            // Splits at the first space only, so a text line keeps its spaces whole in word[1].
            final String[] word = line.split(" ", 2);
            switch (word[0]) {
                case "article":
                    endRecord(slot, text, spans);
                    // Cleared after closing, so the next endRecord does not append the same record
                    // a second time.
                    text = null;
                    endSlot(file, slot);
                    slot = new ByteArrayOutputStream();
                    break;
                case "field":
                    endRecord(slot, text, spans);
                    text = null;
                    final byte[] code = word[1].getBytes(StandardCharsets.US_ASCII);
                    slot.write(code, 0, code.length);
                    // Pads short codes with zero bytes up to three; for example "eo" gives its two
                    // ASCII bytes and one zero.
                    for (int i = code.length; i < 3; i++) slot.write(0);
                    break;
                case "text":
                    endRecord(slot, text, spans);
                    // A text line with nothing after the keyword gives an empty record, and each
                    // backslash followed by n becomes a real newline.
                    final byte[] bytes = (word.length > 1 ? word[1] : "").replace("\\n", "\n").getBytes(StandardCharsets.UTF_8);
                    text = new ByteArrayOutputStream();
                    writeInt(text, bytes.length);
                    text.write(bytes, 0, bytes.length);
                    spans = new ByteArrayOutputStream();
                    break;
                case "span":
                    final String[] n = word[1].split(" ");
                    for (int i = 0; i < 4; i++) writeInt(spans, Integer.parseInt(n[i]));
                    // The fifth number goes out as a single byte, because write keeps only its low
                    // eight bits.
                    spans.write(Integer.parseInt(n[4]));
                    break;
                default:
                    // Blank lines and lines starting with # are skipped, and any other keyword
                    // stops the build.
                    if (!line.isEmpty() && !line.startsWith("#")) throw new IOException("Unknown line: " + line);
            }
        }
        // Flushes the last record and the last slot, since no following keyword closes them.
        endRecord(slot, text, spans);
        endSlot(file, slot);
        Files.createDirectories(Path.of(args[1]).getParent());
        Files.write(Path.of(args[1]), file.toByteArray());
    }

    private static void endRecord(final ByteArrayOutputStream slot, final ByteArrayOutputStream text, final ByteArrayOutputStream spans) {
        if (text == null) return;
        text.writeBytes(spans.toByteArray());
        // Two zero bytes end the span list; for example text "ab" with no spans gives length 2,
        // its two bytes, then 0 and 0.
        writeInt(text, 0);
        slot.writeBytes(text.toByteArray());
    }

    private static void endSlot(final ByteArrayOutputStream file, final ByteArrayOutputStream slot) {
        if (slot == null) return;
        // The prefix counts the slot's bytes, without its own two.
        writeInt(file, slot.size());
        file.writeBytes(slot.toByteArray());
    }

    private static void writeInt(final ByteArrayOutputStream out, final int value) {
        // Only values from 0 to 65535 fit; for example 300 is written as the bytes 1 and 44.
        if (value < 0 || value > 0xffff) throw new IllegalArgumentException("Not a two-byte integer: " + value);
        out.write(value >> 8);
        out.write(value & 0xff);
    }
}
