/*
 * Pairs an expression with where it matched; index stays 0 and the matched string stays empty
 * until setMatched sets both together.
 */
package unnamed;

public class ExpressionMatch {
    private Expression m_expression;
    private int m_index = 0;
    private String m_matchedString = "";

    public ExpressionMatch(Expression expression) {
        m_expression = expression;
    }

    public Expression getExpression() {
        return m_expression;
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
