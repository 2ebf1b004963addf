/*
 * One definition of a word (Gson). The smallest version for the flash card's notes; the
 * learning-steps issue owns this model.
 */
package unnamed;

public class WordInfo {
    private String definition;
    private String definitionVi;

    public String getDefinition() {
        return definition;
    }

    public String getDefinitionVi() {
        return definitionVi;
    }
}
