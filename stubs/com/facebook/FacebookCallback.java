// Stand-in for the Facebook SDK's FacebookCallback (no served package fits).
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);
    void onCancel();
    void onError(FacebookException error);
}
