/*
 * Holds a prompt text and the option text that answers it; both are set once by the constructor
 * and read through the two getters.
 */
package bank.clue.tasks;

/**
 * A question of the museum quiz and the answer to pick for it.
 */
public enum BankPromptOption {
    ;

    private final String prompt;
    private final String optionText;

    BankPromptOption(String prompt, String optionText) {
        this.prompt = prompt;
        this.optionText = optionText;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getOptionText() {
        return optionText;
    }
}
