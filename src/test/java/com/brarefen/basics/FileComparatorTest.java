/*
 * Sorts three temporary files under every FileComparator sort type and under 0. Name, size and
 * modification time each give the files a different order.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;

import com.brarefen.basics.utils.FileComparator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FileComparatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String name, int size, long modified) throws Exception {
        File file = folder.newFile(name);
        // Writes size zero bytes so that length() equals size, and sets the modification time in
        // milliseconds.
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(modified);
        return file;
    }

    private static List<String> sorted(List<File> files, int sortType) {
        List<String> names = new ArrayList<>();
        files.stream().sorted(new FileComparator(sortType)).forEach(f -> names.add(f.getName()));
        return names;
    }

    @Test
    public void ordersByDateNameOrSizeAndTheirReverses() throws Exception {
        // Sizes 30, 10 and 20 and times 2, 3 and 1 million ms give three distinct orders: newest
        // first is c, b, a; by name is a, b, c; largest first is b, a, c.
        List<File> files = List.of(file("b.txt", 30, 2_000_000L), file("c.png", 10, 3_000_000L), file("a.zip", 20, 1_000_000L));
        assertEquals(List.of("c.png", "b.txt", "a.zip"), sorted(files, FileComparator.SORT_TYPE_DATE));
        assertEquals(List.of("a.zip", "b.txt", "c.png"), sorted(files, FileComparator.SORT_TYPE_NAME));
        assertEquals(List.of("b.txt", "a.zip", "c.png"), sorted(files, FileComparator.SORT_TYPE_SIZE));
        assertEquals(List.of("a.zip", "b.txt", "c.png"), sorted(files, FileComparator.SORT_TYPE_DATE_REVERSE));
        assertEquals(List.of("c.png", "b.txt", "a.zip"), sorted(files, FileComparator.SORT_TYPE_NAME_REVERSE));
        assertEquals(List.of("c.png", "a.zip", "b.txt"), sorted(files, FileComparator.SORT_TYPE_SIZE_REVERSE));
        // For type 0 the expected order is b, c, a, which is the order the list was built in.
        assertEquals(List.of("b.txt", "c.png", "a.zip"), sorted(files, 0));
    }
}
