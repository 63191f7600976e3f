/*
 * Holds what a screen showing YouTube Shorts pages needs: mobile and desktop Shorts base
 * addresses, two JavaScript snippets that define hideUi and hideLogo, the calls that run them, and
 * two configs. The count-down config comes from ConfigDao. The pop config comes from a static
 * cache in ConfigDao that is filled from the remote "pop" extra when empty; a null result leaves
 * the cache empty, so the next instance asks again.
 */
package com.jallatix.happymagic.ui.step;

import android.app.Application;

import com.base.common.viewmodel.BaseViewModel;
import com.jallatix.happymagic.logic.dao.ConfigDao;
import com.jallatix.happymagic.logic.model.CountDownConfig;
import com.jallatix.happymagic.logic.model.PopConfig;
import com.beltanex.lib.TYFRemoteConfig;

public final class YouTuBeViewModel extends BaseViewModel {
   public final CountDownConfig countDownConfig;
   /**
    * Each call string only works after its matching script has been loaded into the same page,
    * because the script defines the function it calls.
    */
   public String hideLogoCall;
   public final String hideLogoScript;
   public String hideUiCall;
   public String hideUiScript;
   public String mobileShortsUrl;
   public final PopConfig popConfig;
   public String shortsUrl;

   public YouTuBeViewModel(Application application) {
      super(application);
      this.mobileShortsUrl = "https://m.youtube.com/shorts/";
      this.shortsUrl = "https://www.youtube.com/shorts";
      this.hideUiScript = "javascript:function hideUi(){var elements = document.getElementsByClassName(\"layer touch-controls\");\nfor (var i=0;i<elements.length;i++)\n{ \n    elements[i].style.visibility = 'hidden';\n};\n}";
      this.hideUiCall = "javascript:hideUi();";
      this.hideLogoCall = "javascript:hideLogo();";
      this.countDownConfig = ConfigDao.getCountDownConfig();
      // Pop config is cached in ConfigDao after the first remote lookup
      PopConfig config = ConfigDao.popConfig;
      if (config == null) {
         config = (PopConfig)TYFRemoteConfig.getExtra("pop", PopConfig.class);
         ConfigDao.popConfig = config;
      }

      this.popConfig = config;
      this.hideLogoScript = "javascript: function hideLogo() {\n    var elements = document.getElementsByClassName(\"logo-in-player-endpoint\");\n    for (var i = 0; i < elements.length; i++) {\n        elements[i].style.visibility = 'hidden';\n    };\n}";
   }
}
