/*
 * Pairs an expression with where it matched; index stays 0 and the matched string stays empty
 * until setMatched sets both together.
 */
package unnamed;

public class ExpressionMatch {
    private Expression m_ref;
    private int m_index = 0;
    private String m_matchedString = "";

    public ExpressionMatch(Expression ref) {
        m_ref = ref;
    }

    public Expression get() {
        return m_ref;
    }

    public int getIndex() {
        return m_index;
    }

    public String getMatchedString() {
        return m_matchedString;
    }

    public void setMatched(int index, String matchedString) {
        m_index = index;
        m_matchedString = matchedString;
    }
}
