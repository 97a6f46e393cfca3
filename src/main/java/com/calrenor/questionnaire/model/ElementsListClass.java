/*
 * Wraps a list of QuestionnaireElements under the property elements; the setter keeps the caller's
 * list reference as given.
 */
package com.calrenor.questionnaire.model;

import java.util.List;

public class ElementsListClass {
    private List<QuestionnaireElements> elements;

    public List<QuestionnaireElements> getElements() {
        return elements;
    }

    public void setElements(List<QuestionnaireElements> elements) {
        this.elements = elements;
    }
}
