/*
 * Holds one word and its key, both null until set, plus two flags: a new word starts hidden and
 * not marked right, and only the setters change either flag.
 */
package unnamed;

/**
 * Model cho tung tu bi an thong tin
 * */
public class HiddenWord {
    private String key;
    
    private String word;
    
    private boolean isHidden = true;
    private boolean isRight = false;

    public String getKey() {
        return key;
    }

    public String getWord() {
        return word;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
