import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A resource of named entries. Its format, read with DataInputStream, is for each entry in turn:
 * the key (readUTF), the length of the data (readInt), then that many bytes of data.
 */
public class ResourceFile {
    private final Vector keys = new Vector();
    private final Hashtable entries = new Hashtable();

    public static ResourceFile load(String path) throws IOException {
        InputStream in = ResourceFile.class.getResourceAsStream(path);
        if (in == null)
            throw new IOException("No resource " + path);
        DataInputStream data = new DataInputStream(in);
        ResourceFile file = new ResourceFile();
        try {
            while (true) {
                String key;
                try {
                    key = data.readUTF();
                } catch (EOFException end) {
                    return file;
                }
                byte[] bytes = new byte[data.readInt()];
                data.readFully(bytes);
                file.keys.addElement(key);
                file.entries.put(key, bytes);
            }
        } finally {
            data.close();
        }
    }

    /**
     * Returns the keys in file order.
     */
    public Object[] getKeys() {
        Object[] result = new Object[keys.size()];
        keys.copyInto(result);
        return result;
    }

    /**
     * Returns the bytes of the entry, or null.
     */
    public byte[] get(Object key) {
        return (byte[]) entries.get(key);
    }
}
