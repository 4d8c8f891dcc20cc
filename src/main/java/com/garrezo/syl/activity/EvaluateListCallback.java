/*
 * On a code-0 reply, parses the result part into CommentListBean, stores its data list as the
 * activity's comments, and hands that list to the adapter. Other codes leave both untouched.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.CommentListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

final class EvaluateListCallback implements Callbacks.ValueCallback {
  EvaluateListCallback(EvaluateActivity activity) {
    this.activity = activity;
  }
  
  final EvaluateActivity activity;
  
  @Override
  public final void accept(Object paramObject) {
    EvaluateActivity evaluateActivity = this.activity;
    int j = JsonUtils.getCode(paramObject.toString());
    if (j == 0) {
      String str = JsonUtils.getResult(paramObject.toString());
      Gson gson = new Gson();
      CommentListBean commentListBean = gson.fromJson(str, CommentListBean.class);
      // comments is overwritten with this reply's list, so it holds only the latest batch and not
      // every row already given to the adapter.
      evaluateActivity.comments = commentListBean.data;
      evaluateActivity.adapter.addData((Collection) evaluateActivity.comments);
    } 
  }
}
