/*
 * Carries the sequence of one alias request, so that JPush's answer reaches the matching cache
 * entry in TagAliasHelper.
 */
package com.weltemex.push;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * Hands JPush's answer to one alias request back to the helper, with the request's sequence.
 */
class TagAliasResultCallback implements TagAliasCallback {
    final TagAliasHelper owner;
    final int sequence;

    TagAliasResultCallback(TagAliasHelper owner, int sequence) {
        this.owner = owner;
        this.sequence = sequence;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        // The tags set is ignored; the code and alias go on with the stored sequence.
        owner.onAliasResult(sequence, code, alias);
    }
}
