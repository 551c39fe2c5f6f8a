package app.keyboard;

/**
 * The keyboard layouts a user can choose; the name is what "seletedkeyboard" stores.
 */
public enum KeyboardType {
  /**
   * The names are stored, so renaming a constant orphans saved choices.
   */
  ENGLISH,
  URDU_PHONETIC,
  URDU_ALPHABETIC,
  HANDWRITING,
  URDU_INPAGE
}
