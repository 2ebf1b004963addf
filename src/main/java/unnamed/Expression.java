/*
 * Parses a block of marked-up text into one expression: @, ^ or % lines set type and ref, >> lines
 * open an example sentence, and other lines extend the open example's desc or, before any example,
 * the expression's desc. An example joins the list only when the next one opens or when the text
 * ends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Expression {
    /**
     * Inner, non-static class, so each instance needs an enclosing Expression.
     */
    public class ExampleSentence {
        public String sentence;
        public String desc;
        public ExampleSentence() {
        }
        public ExampleSentence(String sentence, String desc) {
            this.sentence = sentence;
            this.desc = desc;
        }
    }
    
    public static enum ExpressionType {
        PATTERN,
        IDIOM,
        PHRASAL_VERB,
        MAJOR_VERB,
        DESC,
        UNKNOWN;
    }
    public String desc;
    public String ref;
    public ExpressionType type;
    public List<ExampleSentence> examples = new ArrayList<>();
    private ReferenceInfo m_refId = null;

    public Expression(String html) {
        init(html);
    }

    private void init(String html) {
        // Splits on runs of CR and LF, so blank lines vanish; for example "a\r\n\r\nb" gives ["a",
        // "b"].
        String[] lines = html.split("[\\n\\r]+");
        ExampleSentence current_example = null;
        for (String line: lines)
        {
            // Lines without a known prefix extend the current example or the expression's description
            String prefix = "";
            prefix = line.startsWith("@") ? "@" : prefix;
            prefix = line.startsWith("^") ? "^" : prefix;
            prefix = line.startsWith("%") ? "%" : prefix;
            prefix = line.startsWith(">>") ? ">>" : prefix;
            // A later marker line overwrites the type and ref set by an earlier one; init never
            // sets MAJOR_VERB, DESC or UNKNOWN, and type stays null when no marker line appears.
            if (prefix.equals("@"))
            {
                type = ExpressionType.PATTERN;
                ref = line.substring(1);
            }
            else if (prefix.equals("^"))
            {
                type = ExpressionType.IDIOM;
                ref = line.substring(1);
            }
            else if (prefix.equals("%"))
            {
                type = ExpressionType.PHRASAL_VERB;
                ref = line.substring(1);
            }
            else if (prefix.equals(">>"))
            {
                if (current_example != null)
                    examples.add(current_example);
                current_example = new ExampleSentence();
                current_example.sentence = line.substring(2);
            }
            else {
                if (current_example != null) {
                    // Because an example's desc starts null, its first added line gives "\n" +
                    // line, so an example's desc always begins with a newline, unlike the
                    // expression's own desc.
                    current_example.desc = (current_example.desc != null ? current_example.desc : "") + "\n" + line;
                } else {
                    desc = desc != null ? desc + "\n" + line : line;
                }
            }
        }
        if (current_example != null)
            examples.add(current_example);
    }

    public ReferenceInfo getRefId() {
        return m_refId;
    }

    public void setRefId(ReferenceInfo m_refId) {
        this.m_refId = m_refId;
    }
}
