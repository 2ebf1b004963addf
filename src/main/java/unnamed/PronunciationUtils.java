package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A pronunciation is written in ARPAbet sounds ("HH AH0 L OW1"): each sound shows as its IPA
 * symbol and has a sound file on the API server.
 */
public class PronunciationUtils {
    private static final Map<String, String> IPA = new HashMap<>();

    static {
        String[] pairs = {"AA", "ɑ", "AE", "æ", "AH", "ʌ", "AO", "ɔ", "AW", "aʊ", "AY", "aɪ", "B", "b",
                "CH", "tʃ", "D", "d", "DH", "ð", "EH", "ɛ", "ER", "ɝ", "EY", "eɪ", "F", "f", "G", "ɡ",
                "HH", "h", "IH", "ɪ", "IY", "i", "JH", "dʒ", "K", "k", "L", "l", "M", "m", "N", "n",
                "NG", "ŋ", "OW", "oʊ", "OY", "ɔɪ", "P", "p", "R", "r", "S", "s", "SH", "ʃ", "T", "t",
                "TH", "θ", "UH", "ʊ", "UW", "u", "V", "v", "W", "w", "Y", "j", "Z", "z", "ZH", "ʒ"};
        for (int i = 0; i < pairs.length; i += 2) IPA.put(pairs[i], pairs[i + 1]);
    }

    /** The sound without its stress digit. */
    private static String sound(String token) {
        return token.trim().replaceAll("[0-9]", "").toUpperCase();
    }

    /** The IPA symbol of a sound; an unknown token shows as it is, a blank one stays blank. */
    public static String getPronunciationText(Context context, String token) {
        String ipa = IPA.get(sound(token));
        return ipa == null ? token : ipa;
    }

    public static String getSoundUrl(String token) {
        return QuizProgress.baseUrl + "/sound?phoneme=" + sound(token);
    }
}
