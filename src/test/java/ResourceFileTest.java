/*
 * Checks that ResourceFile keeps entries in file order and that a missing resource raises
 * IOException.
 */
import static org.junit.Assert.assertArrayEquals;

import java.io.IOException;

import org.junit.Test;

public class ResourceFileTest {
    @Test
    public void keysComeInFileOrder() throws Exception {
        ResourceFile file = ResourceFile.load("/two.res");
        // The order is unsorted: "second" comes first in the file.
        assertArrayEquals(new Object[] {"second", "first"}, file.getKeys());
        assertArrayEquals("1".getBytes(), file.get("first"));
    }

    @Test(expected = IOException.class)
    public void aMissingResourceThrows() throws Exception {
        ResourceFile.load("/missing.res");
    }
}
