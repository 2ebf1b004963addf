/*
 * What the practice screen shows: nothing yet, a flash card, or a question of type 1 (two
 * choices), 2 (four choices) or 3 (true/false).
 */
package unnamed;

public enum LearnMode {
    NONE, FLASHCARD, TYPE1, TYPE2, TYPE3
}
