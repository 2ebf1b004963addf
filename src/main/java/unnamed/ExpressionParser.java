/*
 * Holds locale, example, translate and autoex strings, and parseMore turns autoex into Expression
 * objects, replacing any earlier list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionParser {
    public String locale;
    public String example;
    public String translate;
    public String autoex;
    
    public List<Expression> expressions = new ArrayList<>();
    
    // Splits autoex into one expression per @, ^ or % marker at the start of a line
    public void parseMore() {
        expressions = new ArrayList<>();
        if (autoex != null && !autoex.isEmpty()) {
            String patternString = "(?m)^([@^%])";
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(autoex);
            int last_start = 0;
            int start = 0;
            while (matcher.find()) {
                start = matcher.start();
                // A marker at index 0 creates no chunk yet. Each later marker closes the chunk
                // that began at the previous marker and leaves out the one character just before
                // it. For example, "@a\n^b" yields "@a" here and "^b" after the loop.
                if (start > 0) {
                    try {
                        Expression expression = new Expression(autoex.substring(last_start, start - 1));
                        expressions.add(expression);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                last_start = start;
            }
            // Runs even when no marker is found, so the whole of autoex then becomes one
            // expression. A chunk whose parse throws is printed and skipped.
            try {
                Expression expression = new Expression(autoex.substring(start));
                expressions.add(expression);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
