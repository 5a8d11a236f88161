package com.pelvelin.base_lib.model.personal;

/**
 * One summary point of a class: content, key words, grammar and the teacher's proposal.
 */
public class SummaryDetail {
    public String content;
    public String word;
    public String grammar;
    public String proposal;

    public String getContent() {
        return content;
    }

    public String getWord() {
        return word;
    }

    public String getGrammar() {
        return grammar;
    }

    public String getProposal() {
        return proposal;
    }
}
