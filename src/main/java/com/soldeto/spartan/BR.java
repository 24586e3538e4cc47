/*
 * Gives each named property a fixed int id as a public static final constant, so other code can
 * refer to a property by a number known at compile time instead of by its name. The ids are all
 * distinct: they cover every value from 0 to 91 once, and des is the one id outside that range.
 * Because these are compile-time constants, Java copies their values into the classes that use
 * them. Changing a value here therefore takes effect in a caller only after that caller is
 * recompiled too.
 */
package com.soldeto.spartan;

/**
 * Holds only constants and no state, so nothing in it depends on the order of calls or on threads.
 */
public class BR {
  /**
   * Id 0 is held by _all rather than by a property name, and no other field reuses it; code that
   * receives an id can test for it separately from the named ones.
   */
  public static final int _all = 0;

  public static final int authListener = 89;

  public static final int authViewModel = 46;

  public static final int badge = 36;

  public static final int best = 54;

  public static final int consumablePrice = 3;

  public static final int current = 61;

  public static final int currentDay = 79;

  public static final int currentEx = 44;

  public static final int currentPage = 88;

  public static final int data = 91;

  public static final int date = 1;

  public static final int days = 85;

  /**
   * At 160 this is the only id above 91, so code that sizes a table by the largest id must allow
   * for it rather than stopping at 91.
   */
  public static final int des = 160;

  public static final int description = 53;

  public static final int duration = 59;

  public static final int enable = 15;

  public static final int exercise = 52;

  public static final int exerciseDetails = 47;

  public static final int exercises = 13;

  public static final int file = 64;

  public static final int firstInRound = 41;

  public static final int from = 18;

  public static final int height = 26;

  public static final int heightUnit = 25;

  public static final int icon = 50;

  public static final int iconTint = 11;

  public static final int image = 27;

  public static final int imageAfter = 14;

  public static final int imageBefore = 81;

  public static final int imageFile = 66;

  public static final int isActive = 9;

  public static final int isActivePosition = 77;

  public static final int isAgree = 62;

  public static final int isCircuit = 48;

  public static final int isCollapsed = 2;

  public static final int isGoogleFit = 34;

  public static final int isLight = 4;

  public static final int isLoading = 35;

  public static final int isLogged = 6;

  public static final int isPro = 74;

  public static final int isProgress = 86;

  public static final int isSelected = 69;

  public static final int isSettings = 67;

  public static final int item = 28;

  public static final int items = 43;

  public static final int lang = 72;

  public static final int lastInRound = 71;

  public static final int lastSync = 63;

  public static final int latestBadge = 7;

  public static final int link = 51;

  public static final int listener = 5;

  public static final int log = 49;

  public static final int logs = 23;

  public static final int model = 19;

  public static final int months = 29;

  public static final int name = 39;

  public static final int nextBadge = 21;

  public static final int packageItem = 60;

  public static final int pageOffset = 17;

  public static final int plan = 22;

  public static final int plansViewModel = 33;

  public static final int position = 42;

  public static final int price = 16;

  public static final int progressImages = 84;

  public static final int progressViewModel = 32;

  public static final int reminder = 75;

  public static final int round = 80;

  public static final int selected = 24;

  /**
   * selected, selected1 and selected2 are three separate ids (24, 57, 58), so setting one of them
   * leaves the other two untouched.
   */
  public static final int selected1 = 57;

  public static final int selected2 = 58;

  public static final int showDivider = 38;

  public static final int showHeader = 76;

  public static final int skuDetails = 83;

  public static final int startPosition = 10;

  public static final int subscriptionPrice = 90;

  public static final int text = 20;

  public static final int title = 55;

  public static final int type = 8;

  public static final int unit = 37;

  public static final int value = 73;

  /**
   * viewModel (40) and viewmodel (30) differ only in letter case, yet they are separate ids, and
   * code has to use the exact spelling of the property it means.
   */
  public static final int viewModel = 40;

  public static final int viewmodel = 30;

  public static final int weight = 31;

  public static final int weightAdded = 70;

  public static final int weightLog = 78;

  public static final int weightLogs = 68;

  public static final int weightUnit = 45;

  public static final int workout = 82;

  public static final int workoutDuration = 56;

  public static final int workoutExercise = 87;

  public static final int workoutsDone = 65;

  public static final int workoutsFilter = 12;
}
