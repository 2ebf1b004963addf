/*
 * Holds one quiz line: its number, start and end times, English and Vietnamese text, and a list of
 * HiddenWord entries. It shares LyricLine's first five fields but is not Parcelable.
 */
package unnamed;

import java.util.List;

public class QuizLine {
    private int number;

    // time xuat phat
    private int time_start;

    // time ket thuc
    private int time_end;

    // cau tieng Anh
    private String str_lyric_en;

    // cau dich tieng Viet
    private String str_lyric_vi;

    /**
     * Null until setListHiddenWord is called; the getter returns the same list object that was
     * set, so editing it changes this line's words.
     */
    private List<HiddenWord> listHiddenWord;

    public List<HiddenWord> getListHiddenWord() {
        return listHiddenWord;
    }

    public int getNumber() {
        return number;
    }

    public String getStr_lyric_en() {
        return str_lyric_en;
    }

    public String getStr_lyric_vi() {
        return str_lyric_vi;
    }

    public int getTime_end() {
        return time_end;
    }

    public int getTime_start() {
        return time_start;
    }

    public void setListHiddenWord(List<HiddenWord> listHiddenWord) {
        this.listHiddenWord = listHiddenWord;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStr_lyric_en(String str_lyric_en) {
        this.str_lyric_en = str_lyric_en;
    }

    public void setStr_lyric_vi(String str_lyric_vi) {
        this.str_lyric_vi = str_lyric_vi;
    }

    public void setTime_end(int time_end) {
        this.time_end = time_end;
    }

    public void setTime_start(int time_start) {
        this.time_start = time_start;
    }
}
