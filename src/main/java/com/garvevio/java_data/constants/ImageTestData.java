/*
 * Three fixed remote image addresses for test display, with an array holding them in order.
 */
package com.garvevio.java_data.constants;

public class ImageTestData {

    public final static String _1 =
            "https://www.ff-pittenhart.de/images/template/Logo_FFW.png";

    public final static String _2 =
            "https://www.ff-ladis.at/typo3conf/ext/ffladis/Resources/Public/Images/logo-ffladis-jeton.png";

    public final static String _3 =
            "https://www.flyffworld.fr/fichiers/upload/image/quetes/fleur-map.jpg";

    /**
     * final fixes only the array reference, not its elements; array[0] is _1, array[1] is _2 and
     * array[2] is _3.
     */
    public final static String[] array = {
            _1,
            _2,
            _3
    };

}
