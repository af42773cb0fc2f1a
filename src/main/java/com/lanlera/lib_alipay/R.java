package com.lanlera.lib_alipay;

 public final class R {
  private R() {
  }
  public static final class color {
   private color() {
   }
   public static final int black = 2131099712;
   public static final int purple_200 = 2131100240;
   public static final int purple_500 = 2131100244;
   public static final int purple_700 = 2131100246;
   public static final int teal_200 = 2131100315;
   public static final int teal_700 = 2131100321;
   public static final int white = 2131100391;
  }
  public static final class layout {
   private layout() {
   }
   public static final int activity_main = 2131492901;
  }
  public static final class string {
   private string() {
   }
   public static final int app_name = 2131820590;
   public static final int auth_failed = 2131820592;
   public static final int auth_success = 2131820593;
   public static final int confirm = 2131820678;
   public static final int error_auth_missing_partner_appid_rsa_private_target_id = 2131820696;
   public static final int pay_failed = 2131820857;
   public static final int pay_success = 2131820858;
  }
  public static final class style {
   private style() {
   }
   public static final int Theme_FuLianApp = 2131886560;
  }
 }
