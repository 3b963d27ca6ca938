// A stand-in for the Uber rides SDK's RideParameters (not served): the drop-off point of a ride.
package com.uber.sdk.android.rides;

public final class RideParameters {
    private final Double dropoffLatitude;
    private final Double dropoffLongitude;
    private final String dropoffNickname;
    private final String dropoffAddress;

    private RideParameters(Double latitude, Double longitude, String nickname, String address) {
        dropoffLatitude = latitude;
        dropoffLongitude = longitude;
        dropoffNickname = nickname;
        dropoffAddress = address;
    }

    public Double getDropoffLatitude() {
        return dropoffLatitude;
    }

    public Double getDropoffLongitude() {
        return dropoffLongitude;
    }

    public String getDropoffNickname() {
        return dropoffNickname;
    }

    public String getDropoffAddress() {
        return dropoffAddress;
    }

    public static final class Builder {
        private Double latitude;
        private Double longitude;
        private String nickname;
        private String address;

        public Builder setDropoffLocation(Double latitude, Double longitude, String nickname, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.nickname = nickname;
            this.address = address;
            return this;
        }

        public RideParameters build() {
            return new RideParameters(latitude, longitude, nickname, address);
        }
    }
}
