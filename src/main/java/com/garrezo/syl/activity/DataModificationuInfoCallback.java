/*
 * Fills the business profile screen from a profile reply. The result part of the JSON is parsed
 * into PersonInfoBean and stored on the activity as personInfo, where the upload callback later
 * sets logo_y. The logo is then loaded into imgBusinesslogo and the nickname is shown.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.PersonInfoBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class DataModificationuInfoCallback implements Callbacks.ValueCallback {
  final DataModificationuActivity activity;
  
  DataModificationuInfoCallback(DataModificationuActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void accept(Object paramObject) {
    DataModificationuActivity dataModificationuActivity = this.activity;
    String result = JsonUtils.getResult(paramObject.toString());
    Gson gson = new Gson();
    dataModificationuActivity.personInfo = gson.fromJson(result, PersonInfoBean.class);
    // personInfo is assigned on the line above because both UI updates read from it.
    DataModificationuActivity.loadImage(dataModificationuActivity, dataModificationuActivity.personInfo.logo, dataModificationuActivity.imgBusinesslogo);
    dataModificationuActivity.txtBusinessname.setText(dataModificationuActivity.personInfo.nickname);
  }
}
