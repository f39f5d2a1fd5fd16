/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.bean;

import java.util.Objects;

/** A contact: its name and phone number; two are equal when both are. */
public class ContactInfo {
    private String name;
    private String phone;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContactInfo && Objects.equals(name, ((ContactInfo) o).name)
                && Objects.equals(phone, ((ContactInfo) o).phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, phone);
    }
}
