/*
 * Enumerates states, provinces, territories and cities as plain constants with no fields or
 * methods. Enum ordinal() and values() follow declaration order, so each constant's number comes
 * from its position, and inserting, removing or reordering entries shifts every later one.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

public enum Region {
    /**
     * Declared first, so its ordinal is 0 and values()[0] returns it.
     */
    NONE,

    ALABAMA,

    ALASKA,

    ALBERTA,

    ARIZONA,

    ARKANSAS,

    AUSTRALIAN_CAPITAL_TERRITORY,

    BRITISH_COLUMBIA,

    CALIFORNIA,

    COLORADO,

    CONNECTICUT,

    DELAWARE,

    DISTRICT_OF_COLUMBIA,

    FLORIDA,

    GEORGIA,

    HAWAII,

    IDAHO,

    ILLINOIS,

    INDIANA,

    IOWA,

    KANSAS,

    KENTUCKY,

    LOUISIANA,

    MAINE,

    MANITOBA,

    MARYLAND,

    MASSACHUSETTS,

    MICHIGAN,

    MINNESOTA,

    MISSISSIPPI,

    MISSOURI,

    MONTANA,

    NEBRASKA,

    NEVADA,

    NEW_BRUNSWICK,

    NEW_HAMPSHIRE,

    NEW_JERSEY,

    NEW_MEXICO,

    NEW_SOUTH_WALES,

    NEW_YORK,

    NORTHERN_TERRITORY,

    NORTH_CAROLINA,

    NORTH_DAKOTA,

    NOVA_SCOTIA,

    OHIO,

    OKLAHOMA,

    ONTARIO,

    OREGON,

    PENNSYLVANIA,

    QUEBEC,

    QUEENSLAND,

    RHODE_ISLAND,

    SASKATCHEWAN,

    SOUTH_AUSTRALIA,

    SOUTH_CAROLINA,

    SOUTH_DAKOTA,

    TASMANIA,

    TENNESSEE,

    TEXAS,

    UTAH,

    VERMONT,

    VICTORIA,

    VIRGINIA,

    WASHINGTON,

    WESTERN_AUSTRALIA,

    WEST_VIRGINIA,

    WISCONSIN,

    WYOMING,

    YUKON,

    /**
     * From here on entries are not alphabetical, so add new constants at the end rather than
     * sorting, which would renumber them.
     */
    CIUDAD_DE_MEXICO,

    JALISCO,

    NEWFOUNDLAND_AND_LABRADOR,

    NUEVO_LEON,

    BAJA_CALIFORNIA,

    CHIHUAHUA,

    GUANAJUATO,

    GUERRERO,

    MEXICO,

    MICHOACAN,

    /**
     * A separate constant from NEW_YORK with its own ordinal, so equality or switch checks on one
     * never match the other.
     */
    NEW_YORK_CITY,

    TAMAULIPAS,

    VERACRUZ,

    CHIAPAS,

    COAHUILA,

    DURANGO,

    /**
     * These variants are distinct from GUERRERO itself, so a check for GUERRERO does not match
     * them.
     */
    GUERRERO_COCULA,

    GUERRERO_JUCHITAN,

    GUERRERO_TEPECOACUILCO,

    GUERRERO_TLACOAPA,

    GUJARAT,

    HIDALGO,

    KARNATAKA,

    KERALA,

    KHYBER_PAKHTUNKHWA,

    MADHYA_PRADESH,

    MAHARASHTRA,

    MORELOS,

    NAYARIT,

    OAXACA,

    PUEBLA,

    PUNJAB,

    QUERETARO,

    SAN_LUIS_POTOSI,

    SINALOA,

    SONORA,

    TABASCO,

    TAMIL_NADU,

    YUCATAN,

    ZACATECAS,

    AGUASCALIENTES,

    BAJA_CALIFORNIA_SUR,

    CAMPECHE,

    COLIMA,

    QUINTANA_ROO_BENITO_JUAREZ,

    QUINTANA_ROO,

    QUINTANA_ROO_SOLIDARIDAD,

    TLAXCALA,

    QUINTANA_ROO_COZUMEL,

    SAO_PAOLO,

    RIO_DE_JANEIRO,

    RIO_GRANDE_DO_SUL,

    NORTHWEST_TERRITORIES,

    NUNAVUT,

    PRINCE_EDWARD_ISLAND,

    DISTRITO_FEDERAL,

    MARANHAO,

    MATO_GROSSO,

    MINAS_GERAIS,

    PARA,

    PARANA,

    PERNAMBUCO,

    SANTA_CATARINA,
}
