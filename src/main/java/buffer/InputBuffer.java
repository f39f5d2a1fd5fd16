package buffer;

/** The input buffer a metadata decoder is handed along with the bytes it decodes. */
public class InputBuffer {
}
