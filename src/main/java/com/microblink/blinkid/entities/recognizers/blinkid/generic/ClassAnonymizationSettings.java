/*
 * Lists the document fields to anonymize for an optional country, region and type, and converts
 * this to and from flat int arrays of enum ordinals. The Builder requires a non-empty field array
 * and leaves an unset country, region or type as null. createFromNative turns ordinals back into
 * enum constants, treating -1 as null. serializeToArray writes one record as its own length, three
 * ordinals, then the field ordinals. The static overload joins records behind a leading total.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.Country;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.Region;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.Type;

import java.util.ArrayList;

public class ClassAnonymizationSettings {

    private final Country country;
    private final Region region;
    private final Type type;
    private final FieldType[] fields;


    /**
     * Unlike the Builder, this constructor does not check fields. A null array would make
     * serializeToArray throw when it reads fields.length.
     */
    public ClassAnonymizationSettings(Country country, Region region, Type type, FieldType[] fields){
        super();
        this.country =  country;
        this.region =  region;
        this.type =  type;
        this.fields = fields;
    }

    public static class Builder{

        private Country country;
        private  Region region;
        private Type type;
        private FieldType[] fieldTypes;


        public Builder(FieldType[] fieldTypes) throws IllegalArgumentException{

            // An empty array is rejected along with null, so built settings always name at least
            // one field.
            if(fieldTypes == null || fieldTypes.length == 0){
                throw new IllegalArgumentException("FieldType argument array cannot be null or empty.");
            }

            this.fieldTypes = fieldTypes;
        }

        /**
         * Any of country, region or type left unset is passed as null and later serialized as -1.
         */
        public ClassAnonymizationSettings build (){
            return new ClassAnonymizationSettings(country, region, type, fieldTypes);
        }

        public Builder setCountry(Country country) {
            this.country = country;
            return this;
        }

        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }
    }

    public static ClassAnonymizationSettings createFromNative(int country,
                                                              int region,
                                                              int type,
                                                              int [] fields){

        // Only -1 maps to null. Any other value indexes values() directly, so an out-of-range
        // ordinal throws ArrayIndexOutOfBoundsException.
        Country countryValue = country == -1 ? null : Country.values()[country];
        Region regionValue = region == -1 ? null : Region.values()[region];
        Type typeValue = type == -1 ? null : Type.values()[type];
        // fields must be non-null; an empty array yields an empty FieldType array.
        FieldType[] fieldTypes = new FieldType[fields.length];

        for (int i = 0; i < fields.length; i++){
            fieldTypes[i] = FieldType.values()[fields[i]];
        }

        return new ClassAnonymizationSettings(countryValue, regionValue, typeValue, fieldTypes);
    }


    public Country getCountry() {
        return country;
    }


    /**
     * Returns the stored array itself, so changes by the caller change these settings.
     */
    public FieldType[] getFields() {
        return fields;
    }

    public Region getRegion() {
        return region;
    }

    public Type getType() {
        return type;
    }

    public int[] serializeToArray(){

        // For example, two fields give length 6: [6, country, region, type, f0, f1].
        int[] serializedData = new int[4 + fields.length];

        // layout: total length, country, region and type ordinals (-1 if unset), then field ordinals
        serializedData[0] = 4 + fields.length;
        serializedData[1] = country == null ? -1 : country.ordinal();
        serializedData[2] = region == null ? -1 : region.ordinal();
        serializedData[3] = type == null ? -1 : type.ordinal();

        for(int i = 0; i < fields.length; i++){
            serializedData[i + 4] = fields[i].ordinal();
        }

        return serializedData;
    }

    /**
     * For example, records with one and two fields produce 5 and 6 ints, so size is 11. The result
     * has 12 ints: 11, then the first record starting with 5, then the second starting with 6.
     */
    public static int[] serializeToArray(ClassAnonymizationSettings[] elements){

        ArrayList<Integer> data = new ArrayList<>();
        int size = 0;

        for(ClassAnonymizationSettings element : elements){

            int[] elementSerializedData = element.serializeToArray();
            // Each record's first entry is its full length, so size ends up equal to data.size().
            size += elementSerializedData[0];

            for(int elementNum : elementSerializedData){
                data.add(elementNum);
            }
        }

        // The extra slot holds the total at index 0. With an empty input the result is just [0].
        int[] serializedData = new int[size + 1];

        serializedData[0] = size;

        for (int i = 0; i < data.size(); i++){
            serializedData[i + 1] = data.get(i);
        }

        return serializedData;
    }
}
