/*
 * Callback contract: completion reports two int codes and a flag; failure reports one code.
 */
package com.xm.resume_writing.advertising;

public interface OnSuccessListener {
    void onComplete(int type, int requestType, boolean isDone);
    void onFail(int type);
}
