package com.garrezo.syl.bean;

/**
 * Row of the greenDAO USER table (gen/UserDao): id in column _id (the key), name in NAME.
 */
public class User {
    private Long id;
    private String name;

    public User(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
