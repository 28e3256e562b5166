package com.k2.games.bubblesadvanced;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Persists the board, the next-ball row and the total score to the private file "objects" using
 * Java serialization.
 */
public class FilesIO {

    /**
     * Default constructor
     */
    public FilesIO() {
    }

    // We use openFileOutput instead to open the file if exists else create the
    // file
    public void saveToFile(Context context) throws IOException {
        FileOutputStream saveFile = null;
        try {
            saveFile = context.openFileOutput("objects", Context.MODE_PRIVATE);

            // Write objects to file
            ObjectOutputStream saveObjects = new ObjectOutputStream(saveFile);
            // The write order here must match the read order in loadFromFile: board, next balls,
            // score.
            saveObjects.writeObject(GameScreen.GameBalls);
            saveObjects.writeObject(GameScreen.RndBalls);
            saveObjects.writeObject(GameScreen.GameTotalScore);
        } finally {
            // Closed on failure too; an IOException reaches the caller.
            if (saveFile != null)
                saveFile.close();
        }
    }

    // Reads the saved game objects back from the file
    public void loadFromFile(Context context) throws IOException,
            ClassNotFoundException {
        FileInputStream loadFile = null;
        try {
            loadFile = context.openFileInput("objects");

            // Read objects
            ObjectInputStream loadObjects = new ObjectInputStream(loadFile);
            // The casts rely on the file holding exactly the types written by saveToFile; a file
            // of another shape throws ClassCastException, which is not caught here.
            GameScreen.GameBalls = (int[][]) loadObjects.readObject();
            GameScreen.RndBalls = (int[]) loadObjects.readObject();
            // The int score was autoboxed on write, so it comes back as an Integer.
            GameScreen.GameTotalScore = (Integer) loadObjects.readObject();
        } finally {
            // Closed on failure too; an IOException reaches the caller.
            if (loadFile != null)
                loadFile.close();
        }
    }
}
