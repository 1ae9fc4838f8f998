/*
 * A selectable music genre for runs that pairs an image resource, a title resource and a string
 * value with a mutable selected flag. Equality and hashing use the value and the flag together, so
 * two instances with the same value are unequal while their selection differs.
 */
package com.ralvolin.moov.running.genre;

public final class RunGenre {

    /**
     * Holds the genre value strings as constants in an abstract inner class.
     */
    public abstract class Type {
        public static final String WESTERN = "western";
        public static final String HIPHOP = "hiphop";
        public static final String RNB = "rnb";
        public static final String KOREAN = "kpop";
        public static final String CHINESE = "chinesepop";
        public static final String ROCK = "rock";
        public static final String ELECTRONIC = "electronic";
        public static final String DANCE = "dance";
        public static final String LOCALCLASSIC = "cantopopclassics";
        public static final String LOCALHITS = "cantopophits";
    }

    private int mImageResId;
    private int mTitleResId;
    private String mValue;
    /**
     * Package-private, so classes in this package can set it directly as well as through
     * setSelected.
     */
    boolean mIsSelected;

    public RunGenre(int imageResId, int titleResId, String value) {
        mImageResId = imageResId;
        mTitleResId = titleResId;
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    @Override
    public String toString() {
        return super.toString() + "\n{ value: " + mValue + ", isSelected: " + mIsSelected + "}";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Worked example: with value hash h, a selected genre hashes to (31 + h) * 31 and an
        // unselected one to (31 + h) * 31 + 1. Changing the selection changes the hash, so flip it
        // only while the genre is not a key in a hash-based collection.
        result = prime * result + mValue.hashCode();
        result = prime * result + (mIsSelected ? 0 : 1);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        RunGenre other = (RunGenre) obj;
        if (!other.getValue().equals(getValue()))
            return false;
        return other.isSelected() == isSelected();
    }


}
