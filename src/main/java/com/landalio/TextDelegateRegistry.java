package com.landalio;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class TextDelegateRegistry {
    public Set<EditTextDelegate> editTextDelegates = Collections.synchronizedSet(new LinkedHashSet<>());
}
