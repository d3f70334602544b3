/*
 * Receives the SugSubject chosen from a list of suggestions.
 */
package com.garvevio.java_data.listener;

import com.garvevio.java_data.entity.SugSubject;

public interface OnSugSubjectSelect {
    void onSugSubjectSelect(SugSubject subject);
}
