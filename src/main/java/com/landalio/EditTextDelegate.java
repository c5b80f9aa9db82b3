package com.landalio;

/* A delegate kept for an edit text in a TextDelegateRegistry. */
public interface EditTextDelegate {
}
