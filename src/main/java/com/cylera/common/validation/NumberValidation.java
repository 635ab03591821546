/*
 * Checks the check digit of numbers of eleven kinds, each picked by an index into parallel tables
 * of names, lengths, moduli and weights inside validate. The input is first stripped to digits
 * (plus X or x) or, for kinds 7 and 8, to uppercased letters and digits. It is then turned into an
 * array of values, weighted per position and reduced by the kind's modulus before being compared
 * with its check position. Private helpers do the stripping, the digit sum of a product, letter
 * positions and a date check for kind 0 that only feeds a local comment.
 */
package com.cylera.common.validation;

import com.cylera.common.string.StringUtil;

public class NumberValidation {

  /**
   * Kind indices for validate; each selects the row used in every table there.
   */
  public static int PESEL = 0;
  public static int REGON = 1;
  public static int NIP = 2;

  private NumberValidation() {
  }

  /**
   * Shorthand that checks the input as kind 0.
   */
  public static boolean validate(String pesel) {
    return validate(pesel, PESEL);
  }

  /**
   * Checks a number of the kind given by rodzajNum, an index 0..10 into names, lengths, mods and
   * weights. Returns false for null or empty input and for a wrong digit count; the comment text
   * it builds is never returned.
   */
  public static boolean validate(String number, int rodzajNum) {

    String comment = "";
    String[] names = {"PESEL", "REGON", "NIP", "BANK", "ISBN", "CCARD", "IACS", "IBAN", "DowOsob", "NrLekarza", "IMEI"};
    int[] lengths = {11, 9, 10, 8, 10, 16, 12, 28, 9, 7, 15};
    int[] mods = {10, 11, 11, 10, 11, 10, 10, 97, 10, 11, 10};
    int[][] weights = {
      {1, 3, 7, 9, 1, 3, 7, 9, 1, 3, 0, 0, 0, 0, 0, 0},
      {8, 9, 2, 3, 4, 5, 6, 7, 0, 0, 0, 0, 0, 0, 0, 0},
      {6, 5, 7, 2, 3, 4, 5, 6, 7, 0, 0, 0, 0, 0, 0, 0},
      {7, 1, 3, 9, 7, 11, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0},
      {10, 9, 8, 7, 6, 5, 4, 3, 2, 0, 0, 0, 0, 0, 0, 0},
      {2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1},
      {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 0, 0, 0, 0},
      {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
      {7, 3, 1, 0, 7, 3, 1, 7, 3, 1, 0, 0, 0, 0, 0, 0},
      {0, 1, 2, 3, 4, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0},
      {1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2}
    };

    boolean wynikB;
    // Sized 28, the longest entry in lengths, so every kind fits; values are 0-9, 10 for X, or
    // 10-35 for letters of kind 7.
    int[] digits = new int[28];

    if (!StringUtil.isEmpty(number)) {

      // Odfiltrowanie biaych spacji, formatka PESEL
      comment = "";


      // Kinds 8 and 7 keep uppercased letters, others keep only digits and X or x, so separators
      // are dropped before the length check; "123-456-32-18" becomes ten digits and passes kind
      // 2's length.
      if (rodzajNum == 8) {
        number = compactNonAlfa(number);
        if (!trzyLitery(number)) {
          comment = " formalnie, ale brak trzech liter";
        }
      } else if (rodzajNum == 7) {
        number = compactNonAlfa(number);
      } else {
        number = compactString(number);
      }


      if (rodzajNum == 5) {
        // Card numbers are left-padded with zeros and cut to their last 16 digits, so shorter
        // numbers down to six digits are accepted, fewer give false, and the length check skips
        // kind 5.
        if (number.length() < 6) {
          return false;
        }
        number = "0000000000" + number;
        int length = number.length();
        number = number.substring(length - 16, length);
      }

      int length = number.length();

      // For non-empty input a rodzajNum outside 0..10 throws ArrayIndexOutOfBoundsException here.
      if ((length != lengths[rodzajNum]) && (rodzajNum != 5)) {
        return false;
      }

      // Konwersja nr to tablicy Digits[]
      for (int i = 0; i < length; i++) {

        char c = number.charAt(i);

        // A kind 8 letter becomes the last digit of its alphabet position, so 'A' (10) counts as 0
        // and 'C' (12) as 2.
        if ((rodzajNum == 8) && (c >= 'A') && (c <= 'Z')) {
          c = (char) ('0' + alphabetPositionOf(c) % 10);
        }

        if ((rodzajNum == 7) && (c >= 'A') && (c <= 'Z')) {
          // IBAN letters count as their position in the 0-9A-Z alphabet, 10 to 35.
          digits[i] = alphabetPositionOf(c);
        } else if (c == 'X' || c == 'x') {
          digits[i] = 10;
        } else {
          digits[i] = Integer.parseInt(Character.toString(c));
        }
      }

      // The loops skip the last position, where most kinds keep the check digit; kinds 8 and 9 add
      // it back below, since their check digit sits elsewhere with weight 0.
      int suma = 0;

      // Kind 5 adds the digit sum of each product: weight 2 times digit 7 gives 14, counted as
      // 1+4=5.
      if (rodzajNum == 5) {
        for (int i = 0; i < length - 1; i++) {
          suma = suma + sumaCyfr(weights[rodzajNum][i] * digits[i]);
        }
      } else {
        for (int i = 0; i < length - 1; i++) {
          suma = suma + weights[rodzajNum][i] * digits[i];
        }
      }

      if ((rodzajNum == 8) || (rodzajNum == 9)) {
        suma = suma + weights[rodzajNum][length - 1] * digits[length - 1];
      }

      if (rodzajNum == 10) {
        // Reset because the general loop already added plain products for kind 10; it is
        // recomputed with digit sums.
        suma = 0;
        for (int i = 0; i < length - 1; i++) {
          suma = suma + sumaCyfr(weights[rodzajNum][i] * digits[i]);
        }
      }

      if (rodzajNum == 7) {
        // IBAN: the first four characters move to the end and the whole number mod 97 must be 1.
        suma = 0;
        // Starting at index 4 and wrapping moves the first four characters to the end. Each step
        // folds one value into the running remainder, shifting by 10 for a digit and by 100 for a
        // two-digit letter value, so "12" gives 1, then 12, without building a big number.
        for (int i = 0; i < length; i++) {
          int d = digits[(i + 4) % length];
          suma = (suma * (d < 10 ? 10 : 100) + d) % mods[rodzajNum];
        }
      }

      suma = suma % mods[rodzajNum];

      // Turns the remainder into the expected check digit: sum 23 gives 3, then 7, while remainder
      // 0 gives (10-0)%10 = 0 rather than 10.
      if (rodzajNum == PESEL) {
        suma = (10 - suma) % 10;
      }
      // A mod 11 remainder of 10 becomes 0 here.
      if (rodzajNum == REGON) {
        suma = suma % 10; //mod 11,mod 10
      }
      // Remainder 1 gives 10, which only an X can match, since the digit loop stored X as 10.
      if (rodzajNum == 4) {
        suma = (11 - suma) % 11;
      }
      if (rodzajNum == 5) {
        suma = (10 - suma) % 10;
      }
      if (rodzajNum == 6) {
        suma = (10 - suma) % 10;
      }
      if (rodzajNum == 10) {
        suma = (10 - suma) % 10;
      }
      // By default the check digit is the last position; kinds 8, 9 and 7 override this below.
      wynikB = suma == digits[length - 1];
      if (rodzajNum == 8) {
        wynikB = suma % 10 == digits[3];
      }
      if (rodzajNum == 9) {
        wynikB = suma % 11 == digits[0];
      }
      if (rodzajNum == 7) {
        wynikB = suma == 1;
      }
      if (rodzajNum == PESEL) {
        comment = dataWPeselu(number);
      }
      if (rodzajNum == REGON) {
        // The first two digits read as one number; 14 (even and nonzero) or 98 set the comment.
        int num = digits[0] * 10 + digits[1];
        if ((((num != 0) && (num % 2 == 0)) || (num > 97))) {
          comment = " i bledny kod woj.";
        }
      }
      if ((rodzajNum == NIP) && ((digits[0] == 0) || (digits[2] == 0))) {
        comment = " i bledny kod Urz\u00c4\u2122du";
      }
    } else {
      wynikB = false;
    }

    return wynikB;

  }

  private static int sumaCyfr(int product) {
    // Products passed here are at most 20 (weight 1 or 2 times a value up to 10), so two digits
    // suffice: 18 gives 8+1=9.
    return product % 10 + product / 10;
  }

  private static int alphabetPositionOf(char c) {
    // pozycja znaku w ALFABECIE
    String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    // Digits map to 0-9 and A-Z to 10-35; any other character gives -1.
    return alphabet.indexOf(c);
  }

  /**
   * The month field divided by 20 picks the century (0 to 1900, 1 to 2000, 4 to 1800), and its
   * remainder is the month, so field 27 with year 02 means July 2002. Leap years follow the
   * Gregorian rule; a month outside 1..12 is rejected before indexing.
   */
  private static String dataWPeselu(String number) {
    String comment;
    int[] century = {1900, 2000, 2100, 2200, 1800};
    int[] daysInMonth = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31, 0};
    String data = number.substring(0, 6);
    int dd = Integer.parseInt(data.substring(4, 6), 10);
    int monthField = Integer.parseInt(data.substring(2, 4), 10);
    int yy = Integer.parseInt(data.substring(0, 2), 10);
    int mm = monthField % 20;
    int rr = century[monthField / 20] + yy;
    // Czy jest rok przestepny
    if (((rr % 4 == 0) && (rr % 100 != 0)) || (rr % 400 == 0)) {
      daysInMonth[2] = 29;
    }
    comment = "";
    if ((mm < 1) || (mm > 12) || (dd < 1) || (dd > daysInMonth[mm])) {
      comment = "'   b\u0139\u201a\u00c4\u2122dna data: " + dd + "." + mm + "." + rr;
    }
    return comment;
  }

  private static boolean trzyLitery(String number) {
    char c;
    boolean litery = true;
    // Only the first two characters are checked.
    for (int i = 0; (i < 2) && (i < number.length()); i++) {
      c = number.charAt(i);
      litery = (litery && ((c >= 'A') && (c <= 'Z')));
    }
    return litery;
  }

  private static String compactNonAlfa(String input) {
    char c;
    // Removing a character shifts the rest left, so i steps back to test the one that moved into
    // position i.
    for (int i = 0; i < input.length(); i++) {
      c = input.charAt(i);
      c = Character.toUpperCase(c);
      if (((c < '0') || (c > '9')) && ((c < 'A') || (c > 'Z'))) {
        input = input.substring(0, i) + input.substring((i + 1), input.length());
        i--;
      }
    }
    return input.toUpperCase();
  }

  private static String compactString(String input) {
    char c;
    for (int i = 0; i < input.length(); i++) {
      c = input.charAt(i);
      if (((c < '0') || (c > '9')) && (c != 'X') && (c != 'x')) {
        input = input.substring(0, i) + input.substring((i + 1), input.length());
        i--;
      }
    }
    return input;
  }
}
