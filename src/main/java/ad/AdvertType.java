package ad;

/**
 * Ad kinds; the ordinal is what the game receives first in each CallJs result.
 */
public enum AdvertType {
    OpenScreen,
    TableScreen,
    ExcitationVideo
}
