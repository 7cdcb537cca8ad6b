package velsalin.daniel.mmpi15;

/**
 * True/false statements about oneself, in Indonesian. Each item is {statement, first option,
 * second option, key}; the key is the option that scores a point.
 */
public class QuestionBank {
    private final String[][] items;

    public QuestionBank() {
        this(new String[][]{
                {"Saya senang bertemu orang baru.", "Ya", "Tidak", "Ya"},
                {"Saya sering merasa lelah di pagi hari.", "Ya", "Tidak", "Tidak"},
                {"Saya suka merencanakan hari saya.", "Ya", "Tidak", "Ya"},
                {"Saya mudah marah.", "Ya", "Tidak", "Tidak"},
                {"Saya tidur nyenyak hampir setiap malam.", "Ya", "Tidak", "Ya"},
        });
    }

    protected QuestionBank(String[][] items) {
        // Keeps the caller's array itself, not a copy, so later changes to it show here.
        this.items = items;
    }

    public int getQuestionCount() {
        return items.length;
    }

    public String getQuestion(int index) {
        return items[index][0];
    }

    /** choice is 1 for the first button, 2 for the second. */
    public String getOption(int index, int choice) {
        // A choice of 0 gives the statement and 3 the key. Any other value, or an index outside
        // the bank, throws ArrayIndexOutOfBoundsException.
        return items[index][choice];
    }

    public String getKey(int index) {
        // The key is compared against the option texts, so it must match one of them exactly.
        return items[index][3];
    }
}
