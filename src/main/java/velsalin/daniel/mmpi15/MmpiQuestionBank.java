package velsalin.daniel.mmpi15;

/** The English bank: the same kind of items as QuestionBank, answered "True" or "False". */
public class MmpiQuestionBank extends QuestionBank {

    public MmpiQuestionBank() {
        // Each key must equal exactly one of its two options. The tests expect "True" on the
        // first, third and fifth items, a score of 3.
        super(new String[][]{
                {"I enjoy meeting new people.", "True", "False", "True"},
                {"I often feel tired in the morning.", "True", "False", "False"},
                {"I like to plan my day ahead.", "True", "False", "True"},
                {"I get angry easily.", "True", "False", "False"},
                {"I sleep well on most nights.", "True", "False", "True"},
        });
    }
}
