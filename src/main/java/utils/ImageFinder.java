/*
 * Lists every file in the app-specific external pictures folder as absolute paths, in a new list
 * on each call.
 */
package utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Finds the images that PageActivity saved into the app's pictures folder.
 */
public class ImageFinder {

    /**
     * The absolute paths of the saved images, in name order; empty when there are none.
     */
    public ArrayList<String> findImagePaths(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        // listFiles gives null when the folder cannot be read, hence the check. Subfolders are not
        // filtered out.
        File[] files = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            // Files sort by path, so a.png comes before b.png.
            Arrays.sort(files);
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
