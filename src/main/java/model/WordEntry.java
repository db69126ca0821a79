package model;

/**
 * One dictionary row: the English word, its id in the words table, its Sanskrit translation and
 * whether it is marked as a favourite.
 */
public final class WordEntry {
    public final String word;
    public final int id;
    public final String translation;
    public final boolean favourite;

    public WordEntry(String word, int id, String translation, boolean favourite) {
        this.word = word;
        this.id = id;
        this.translation = translation;
        this.favourite = favourite;
    }

    public WordEntry(int id, String word, String translation) {
        this(word, id, translation, false);
    }
}
