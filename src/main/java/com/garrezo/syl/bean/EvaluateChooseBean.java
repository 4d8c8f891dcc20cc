/*
 * Holds one evaluation choice for a goods item; the constructor sets good_id, choose_label and
 * evaluation, and all three fields stay public and writable.
 */
package com.garrezo.syl.bean;

@SuppressWarnings("unused")
public class EvaluateChooseBean {
    public int    good_id;
    public String choose_label;
    public int    evaluation;

    public EvaluateChooseBean(int good_id, String choose_label, int evaluation) {
        this.good_id = good_id;
        this.choose_label = choose_label;
        this.evaluation = evaluation;
    }
}
